package org.readium.r2.shared.util.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Readium's decoding helpers (Readium is not served here): only the decoding steps
 * that the app's compiled files call, written from those callers.
 */
public final class DecodingKt {
    private DecodingKt() {
    }

    /**
     * Decodes the bytes as text in the charset named by {@code charsetName} (DatabaseQueryFunction
     * case 11 hands its string argument and the byte array here). An unknown or unsupported
     * charset name throws, as {@link Charset#forName} does; malformed input is replaced, as
     * {@link String#String(byte[], Charset)} does.
     */
    public static String b(String charsetName, byte[] bytes) {
        return new String(bytes, Charset.forName(charsetName));
    }

    /** decodeJson's error: the exception as a read error saying the content is no JSON object. */
    public static ReadError a(Exception e) {
        return new ReadError("Content is not a valid JSON object.", e);
    }

    /** decodeXml's error: the exception as a read error saying the content is no XML document. */
    public static ReadError c(Exception e) {
        return new ReadError("Content is not a valid XML document.", e);
    }

    /** decodeBitmap's step: the bytes as a bitmap; bytes that are no image throw. */
    public static Bitmap f(byte[] bytes) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IllegalArgumentException("BitmapFactory returned null.");
        }
        return bitmap;
    }

    /** decodeRwpm's error: the exception as a read error saying the content is no publication manifest. */
    public static ReadError i(Exception e) {
        return new ReadError("Content is not a valid RWPM.", e);
    }

    /** decodeBitmap's error: the exception as a read error saying the content is no bitmap. */
    public static ReadError j(Exception e) {
        return new ReadError("Could not decode resource as a bitmap.", e);
    }

    /** decodeJson's step (DispatchLambda3 case 11): the bytes as UTF-8 text, parsed as a JSON object. */
    public static JSONObject e(byte[] receiver, byte[] bytes) throws JSONException {
        return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
    }

    /** decodeRwpm's step (DispatchLambda3 case 12): the manifest's JSON, handed on as it is (the stand-in reads no manifest). */
    public static JSONObject d(JSONObject receiver, JSONObject json) {
        return json;
    }
}
