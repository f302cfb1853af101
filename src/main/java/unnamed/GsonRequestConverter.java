/*
 * A Retrofit converter from a value to an OkHttp RequestBody. It keeps neither the Gson instance
 * nor the adapter it is given.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.RequestBody;
import retrofit2.Converter;

public final class GsonRequestConverter<T> implements Converter<T, RequestBody> {
    public GsonRequestConverter(Gson gson, TypeAdapter<T> adapter) {
    }

    @Override
    public RequestBody convert(T value) {
        return null;
    }
}
