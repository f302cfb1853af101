/*
 * A Retrofit converter from an OkHttp ResponseBody to a value. It keeps neither the Gson instance
 * nor the type adapter it is given.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class GsonResponseConverter<T> implements Converter<ResponseBody, T> {
    public GsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
    }

    @Override
    public T convert(ResponseBody value) {
        return null;
    }
}
