/*
 * Retrofit converter factory that, for every request and response type, takes a TypeAdapter from
 * its single Gson instance and wraps it in a Gson request or response converter. Annotations are
 * ignored and no type is refused, so converter factories registered after this one never receive a
 * body type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class CallAdapterFactory extends Converter.Factory {
    public final Gson gson;

    public CallAdapterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Going by types, requestBodyConverter builds the converter that produces a RequestBody.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new GsonRequestConverter<>(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    /**
     * This one builds the converter that reads a ResponseBody.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new GsonResponseConverter<>(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }
}
