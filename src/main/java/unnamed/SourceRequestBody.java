/*
 * OkHttp request body that writes a fixed ByteString, reports its exact size as the content length
 * and gives no media type.
 */
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;

public final class SourceRequestBody extends RequestBody {
   public final ByteString source;

   public SourceRequestBody(ByteString source) {
      this.source = source;
   }

   @Override
   public final long contentLength() {
      return this.source.size();
   }

   @Override
   public final MediaType contentType() {
      return null;
   }

   @Override
   public final void writeTo(BufferedSink sink) throws IOException {
      // Writes the whole ByteString on every call.
      sink.write(this.source);
   }
}
