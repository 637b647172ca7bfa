/*
 * A Retrofit converter that reads the whole response body as text and first parses it as an
 * XDFRoomBaseResultData envelope so it can normalise it. A body that does not parse becomes an
 * error envelope with code -100, and a string data field that is empty is set to null. The JSON,
 * possibly rewritten, is then turned back into bytes and read by the typed adapter. The body is
 * closed in the end, whether or not the adapter succeeds.
 */
package cn.drasato.roombox.net.gson;

import android.text.TextUtils;

import cn.drasato.roombox.net.XDFRoomBaseResultData;

import com.bonree.sdk.agent.Bonree;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  private static final Charset UTF_8 = StandardCharsets.UTF_8;

  private final Gson gson;
  private final TypeAdapter<T> adapter;

  CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    // The body stream can be consumed only once, so everything below works on this string rather
    // than on the body itself.
    String json = value.string();
    XDFRoomBaseResultData<?> resultData = null;
    try {
      // This raw parse only inspects the code and data fields. A parse exception is reported to
      // Bonree and leaves resultData null, which the next step handles.
      resultData = gson.fromJson(json,XDFRoomBaseResultData.class);
    } catch (Exception e) {
      Bonree.setCustomException(e);
    }

    // Unparseable body: replace it with an error result carrying the raw text
    if (resultData == null) {
      resultData = new XDFRoomBaseResultData<>();
      resultData.setData(null);
      resultData.setCode(-100);
      resultData.setMsg("gson解析异常"+json);
      // The envelope is serialised again so the typed adapter reads this substitute instead of the
      // unparseable text. The message embeds the raw body.
      json = gson.toJson(resultData);
    }

    // An empty string as data is treated as no data
    if (resultData.getData() instanceof String && TextUtils.isEmpty((CharSequence) resultData.getData())){
      resultData.setData(null);
      // Without this rewrite, a typed adapter expecting an object or list in data would receive an
      // empty string.
      json = gson.toJson(resultData);
    }

    MediaType contentType = value.contentType();
    // The same charset encodes the string here and decodes it below, so the round trip keeps
    // characters intact. It falls back to UTF-8 when the response has no content type.
    Charset charset = contentType != null ? contentType.charset(UTF_8) : UTF_8;
    InputStream inputStream = new ByteArrayInputStream(json.getBytes(charset));
    Reader reader = new InputStreamReader(inputStream, charset);
    JsonReader jsonReader = gson.newJsonReader(reader);

    try {
      return adapter.read(jsonReader);
    } finally {
      value.close();
    }
  }
}
