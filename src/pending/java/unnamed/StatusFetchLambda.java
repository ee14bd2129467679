package unnamed;

/**
 * Suspend lambda that fetches basePath + "/status" and returns the parsed status.
 */
public final class StatusFetchLambda extends qx6 implements tl2 {
    public final String $basePath;
    public final boolean $forcePost;
    public final SpeechEngine this$0;

    public StatusFetchLambda(boolean forcePost, SpeechEngine speechEngine, String str, n31 continuation) {
        super(2, continuation);
        this.$forcePost = forcePost;
        this.this$0 = speechEngine;
        this.$basePath = str;
    }

    @Override
    public final n31 create(Object obj, n31 continuation) {
        SpeechEngine speechEngine = this.this$0;
        return new StatusFetchLambda(this.$forcePost, speechEngine, this.$basePath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StatusFetchLambda) create((g51) obj, (n31) obj2)).invokeSuspend(ek7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ip4.t(obj);
        boolean forcePost = this.$forcePost;
        SpeechEngine speechEngine = this.this$0;
        // forcePost builds a separate client from the shared one; otherwise the shared client is
        // used.
        c15 client = forcePost ? SpeechEngine.buildClient(speechEngine, speechEngine.client) : speechEngine.client;
        d26 requestBuilder = new d26();
        String statusPath = this.$basePath + "/status";
        requestBuilder.f(statusPath);
        requestBuilder.c();
        wo5 request = new wo5(requestBuilder);
        try {
            x26 status = new nw5(client, request).e();
            // A response that is not successful, has no body, or has no text gives null, the same
            // result as any thrown error.
            if (!status.D) {
                return null;
            }

            z26 body = status.t;
            if (body == null) {
                return null;
            }

            String text = body.o();
            if (text == null) {
                return null;
            }

            f73 json = speechEngine.json;
            // Parsing errors are caught below, so a malformed body also yields null.
            StatusResponse response = (StatusResponse) json.a((wc3) StatusResponse.Companion.serializer(), text);
            return response.status;
        } catch (Exception e) {
        }
        return null;
    }
}
