package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class CallAdapterFactory extends BodyConverter.Factory {
    public final ConverterFactory gson;

    public CallAdapterFactory(ConverterFactory gson2) {
        this.gson = gson2;
    }

    /**
     * Going by types, responseAdapter builds the converter that produces an HttpBody.
     */
    @Override
    public BodyConverter<?, HttpBody> responseAdapter(Type type, Annotation[] annotations, Annotation[] annotations2, RestClient client) {
        return new GsonRequestConverter<>(this.gson, this.gson.getAdapter(new TypeDescriptor(type)));
    }

    /**
     * This one builds the converter that reads ResponseContent.
     */
    @Override
    public BodyConverter<ResponseContent, ?> requestAdapter(Type type, Annotation[] annotations, RestClient client) {
        return new GsonResponseConverter<>(this.gson, this.gson.getAdapter(new TypeDescriptor(type)));
    }
}
