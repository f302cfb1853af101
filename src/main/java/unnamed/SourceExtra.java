/*
 * Three on/off flags plus an extra JSON object; they start false and null.
 */
package unnamed;

import org.json.JSONObject;

public class SourceExtra {
    public boolean primaryEnabled;
    public boolean secondaryEnabled;
    public boolean tertiaryEnabled;
    public JSONObject extra;
}
