/*
 * Serializes a value to JSON through a Gson TypeAdapter. The JSON is written into an in-memory e_2
 * buffer through a UTF-8 writer, then returned as a request body labelled with the JSON media
 * type.
 */
package app.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import m91.e_2;
import m91.e_2$c;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import yb1.f_2;

public final class GsonRequestBodyConverter<T> implements f_2 {
  /**
   * The charset named here matches UTF8_CHARSET below, so the declared encoding is the one the
   * bytes are written in.
   */
  public static final MediaType JSON_MEDIA_TYPE=MediaType.get("application/json; charset=UTF-8");
  public static final Charset UTF8_CHARSET=Charset.forName("UTF-8");

  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public GsonRequestBodyConverter(Gson gson,TypeAdapter<T> adapter){
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public Object a(Object value)throws IOException{
    e_2 buffer=new e_2();
    // Encoding with UTF8_CHARSET keeps the bytes consistent with the charset declared in
    // JSON_MEDIA_TYPE.
    Writer writer=new OutputStreamWriter(new e_2$c(buffer),UTF8_CHARSET);
    yy0.c_2 jsonWriter=gson.newJsonWriter(writer);
    adapter.write(jsonWriter,(T) value);
    // Closing comes before the body is built because OutputStreamWriter holds encoded bytes until
    // it is flushed or closed; built earlier, the body could lack the end of the JSON.
    jsonWriter.close();
    // The body is built from what H0 returns for the buffer, so the request carries only what was
    // written above.
    return RequestBody.create(JSON_MEDIA_TYPE,buffer.H0(buffer.b));
  }
}
