/*
 * Built from a context, input, extra and report sources, and a session id.
 */
package unnamed;

import android.content.Context;

public class ServiceHolder {
    public ServiceHolder(Context context, InputSource inputSource, SourceExtra sourceExtra, ReportSource reportSource, int sessionId) {
    }
}
