package unnamed;

public final class SourceRequestBody extends HttpBody {
   public final Content source;

   public SourceRequestBody(Content source) {
      this.source = source;
   }

   @Override
   public final long size() {
      return this.source.size();
   }

   @Override
   public final ContentType mediaType() {
      // No media type is reported. The size comes straight from the source.
      return null;
   }

   @Override
   public final void writeTo(DataSink sink) {
      sink.write(this.source);
   }
}
