package unnamed;

import android.content.Context;

public class ServiceHolder {
    public final Context context;
    public final InputSource inputSource;
    public final SourceExtra sourceExtra;
    public final ReportSource reportSource;
    public final int sessionId;

    public ServiceHolder(Context context, InputSource inputSource, SourceExtra sourceExtra, ReportSource reportSource, int sessionId) {
        this.context = context;
        this.inputSource = inputSource;
        this.sourceExtra = sourceExtra;
        this.reportSource = reportSource;
        this.sessionId = sessionId;
    }
}
