/*
 * OkHttp request body that sends length bytes of an array, starting at offset, under the given
 * media type.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class ByteArrayRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final int length;
    public final byte[] content;
    public final int offset;

    public ByteArrayRequestBody(MediaType mediaType, int length, byte[] bytes, int offset) {
        this.mediaType = mediaType;
        this.length = length;
        this.content = bytes;
        this.offset = offset;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // contentLength reports this same length, so offset plus length must stay within the array
        // or the write throws.
        sink.write(this.content, this.offset, this.length);
    }

    @Override
    public long contentLength() {
        return (long) this.length;
    }

    @Override
    public MediaType contentType() {
        return this.mediaType;
    }
}
