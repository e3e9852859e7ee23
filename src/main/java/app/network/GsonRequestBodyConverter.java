package app.network;

import http.BodyConverter;

import json.GsonHelper;
import json.JsonAdapter;

import net.BytesBody;
import net.ContentType;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import stream.JsonOutput;

import io.BufferOutputStream;
import io.Bytes;
import io.DataBuffer;

import runtime.Checks;

public final class GsonRequestBodyConverter<T> implements BodyConverter {
   public static final ContentType JSON_MEDIA_TYPE = ContentType.Companion.parse("application/json; charset=UTF-8");
   public static final Charset utf8Charset  = Charset.forName("UTF-8");
   public final JsonAdapter<T> adapter;
   public final GsonHelper gson;

   public GsonRequestBodyConverter(GsonHelper gson, JsonAdapter<T> adapter) {
      this.gson = gson;
      this.adapter = adapter;
   }

   @Override
   public final Object convert(Object value) {
      DataBuffer buffer = new DataBuffer();
      // The writer encodes UTF-8, which matches the charset declared in JSON_MEDIA_TYPE.
      OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer), utf8Charset);
      JsonOutput jsonWriter = this.gson.newWriter(writer);
      // Unchecked cast: value must be of the adapter's type, or the adapter fails while writing.
      this.adapter.write(jsonWriter, (T) value);
      // Closing must come before readBytes, so that text still held by the writers reaches the
      // buffer and the body is not cut short.
      jsonWriter.close();
      ContentType mediaType = JSON_MEDIA_TYPE;
      Bytes content = buffer.readBytes();
      Checks.checkParameter(content, "content");
      return new BytesBody(content, mediaType);
   }
}
