/*
 * Turns a JSON reply into a stream. Any error_code other than 6, including a missing one read as
 * 0, throws zzcie with error_reason. Otherwise the "response" object goes to
 * ParserRegistry.streamParser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcie;

import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorResponseParser implements ResultTransform {
    public static final ResultTransform INSTANCE = new ErrorResponseParser();

    @Override
    public final Object apply(Object input) throws zzcie, JSONException {
        JSONObject json = (JSONObject) input;
        if (json.optInt("error_code") != 6) {
            // A missing error_reason makes getString throw JSONException instead.
            throw new zzcie(json.getString("error_reason"), json.optInt("error_code", 0));
        }
        return (InputStream) ParserRegistry.streamParser.parse(json.getJSONObject("response"));
    }
}
