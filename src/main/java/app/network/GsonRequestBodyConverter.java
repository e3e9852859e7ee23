/*
 * Turns a request object into a JSON RequestBody for Retrofit. The Gson TypeAdapter writes the
 * value through a JsonWriter over a UTF-8 writer onto an in-memory Okio Buffer, and the buffered
 * bytes become the body under the application/json media type. Each convert call creates its own
 * buffer and writers, so the only shared state is the Gson and the adapter fixed at construction.
 */
package app.network;

import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import com.google.gson.stream.JsonWriter;

import okio.Buffer;
import okio.ByteString;

import kotlin.jvm.internal.Intrinsics;

public final class GsonRequestBodyConverter<T> implements Converter<Object, RequestBody> {
   public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
   public static final Charset utf8Charset  = Charset.forName("UTF-8");
   public final TypeAdapter<T> adapter;
   public final Gson gson;

   public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
      this.gson = gson;
      this.adapter = adapter;
   }

   @Override
   public final RequestBody convert(Object value) throws IOException {
      Buffer buffer = new Buffer();
      OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), utf8Charset);
      // newJsonWriter carries over the Gson instance's writer settings, such as HTML escaping and
      // null serialisation.
      JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
      this.adapter.write(jsonWriter, (T) value);
      // Closing must come before readByteString, so that text still held by the writers reaches the
      // buffer and the body is not cut short.
      jsonWriter.close();
      MediaType mediaType = JSON_MEDIA_TYPE;
      ByteString content = buffer.readByteString();
      Intrinsics.checkNotNullParameter(content, "content");
      return RequestBody.create(content, mediaType);
   }
}
