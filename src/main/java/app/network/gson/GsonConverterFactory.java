/*
 * Creates converters in both directions, all backed by the one Gson held in this factory. Each
 * method resolves a TypeAdapter for the requested type through TypeToken and wraps it, together
 * with the same Gson, in the matching converter class. The annotations and the third argument of b
 * are not consulted.
 */
package app.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import yb1.a0_2;
import yb1.f_2;

/** Convert objects to and from JSON using Gson. */
public final class GsonConverterFactory extends f_2.a_2 {

  public final Gson gson;

  public GsonConverterFactory(Gson gson) {
    this.gson = gson;
  }

  /**
   * Response side: the adapter is fetched from gson on each call, so converters made for different
   * types share only the Gson instance.
   */
  @Override public f_2<ResponseBody, ?> b(Type type, Annotation[] annotations, a0_2 retrofit) {
    TypeToken<?> typeToken = TypeToken.get(type);
    TypeAdapter adapter = gson.getAdapter(typeToken);
    return new GsonResponseBodyConverter<>(gson, adapter);
  }

  /**
   * Request side: the same lookup as b, but the adapter is wrapped in a GsonRequestBodyConverter.
   */
  @Override public f_2 a(Type type, Annotation[] annotations) {
    TypeToken<?> typeToken = TypeToken.get(type);
    TypeAdapter adapter = gson.getAdapter(typeToken);
    return new GsonRequestBodyConverter<>(gson, adapter);
  }

}
