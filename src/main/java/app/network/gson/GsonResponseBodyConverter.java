/*
 * Turns a response body into an object with a Gson TypeAdapter. It reads the body's character
 * stream through a yy0.a_2 reader and sets that reader's b from gson.k before reading. The adapter
 * reads one value, and the result is returned only when O() then reports END_DOCUMENT; otherwise
 * an o_2 is thrown.
 */
package app.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.o_2;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import yb1.f_2;

public final class GsonResponseBodyConverter<T> implements f_2 {
  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public GsonResponseBodyConverter(Gson gson,TypeAdapter<T> adapter){
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public Object a(Object value)throws IOException{
    ResponseBody body=(ResponseBody) value;
    Reader reader=body.charStream();
    yy0.a_2 jsonReader=new yy0.a_2(reader);
    jsonReader.b=gson.k;
    try{
      Object result=adapter.read(jsonReader);
      // Rejects a body with content left over after the adapter's value, so extra data fails the
      // call instead of being silently ignored.
      if(jsonReader.O()!=yy0.b_2.END_DOCUMENT){
        throw new o_2("JSON document was not fully consumed.");
      }
      return result;
    }finally{
      body.close();
    }
  }
}
