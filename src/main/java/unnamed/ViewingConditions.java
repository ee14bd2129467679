/*
 * Holds precomputed viewing-condition parameters in the form of the CAM16 color appearance model.
 * One shared instance, k, is derived once in the static initializer from ColorMath's white point,
 * background luminance and conversion matrix. That derivation converts the white point to RGB
 * responses, computes the degree of adaptation and the luminance adaptation, then compresses the
 * adapted white to get the achromatic response.
 */
package unnamed;

public final class ViewingConditions {
   /**
    * Built once at class load; every reader shares this one instance.
    */
   public static final ViewingConditions k;
   public final float f;
   public final float a;
   public final float b;
   public final float c;
   public final float d;
   public final float e;
   public final float[] g;
   public final float h;
   public final float i;
   public final float j;

   /**
    * The g array is stored as given, not copied.
    */
   public ViewingConditions(float f, float a, float b, float c, float d, float e, float[] g, float h, float i, float j) {
      this.f = f;
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
      this.e = e;
      this.g = g;
      this.h = h;
      this.i = i;
      this.j = j;
   }

   static {
      float[] whitePoint = ColorMath.whitePoint;
      // Adapting luminance is the background luminance scaled by the constant and divided by 100.
      float adaptingLuminance = (float)(ColorMath.backgroundLuminance() * 63.66197723675813 / 100.0);
      float[][] matrix = ColorMath.conversionMatrix;
      float whiteX = whitePoint[0];
      float[] row = matrix[0];
      // Each of whiteR, whiteG and whiteB is the dot product of one matrix row with the white
      // point.
      float whiteR = row[0] * whiteX;
      float whiteY = whitePoint[1];
      whiteR += row[1] * whiteY;
      float whiteZ = whitePoint[2];
      whiteR += row[2] * whiteZ;
      row = matrix[1];
      float whiteG = row[0] * whiteX + row[1] * whiteY + row[2] * whiteZ;
      row = matrix[2];
      float whiteB = whiteX * row[0] + whiteY * row[1] + whiteZ * row[2];
      // The degree of adaptation is clamped to the range 0 to 1 before it is used in the
      // per-channel factors.
      float adaptation = (1.0F - (float)Math.exp((double)((-adaptingLuminance - 42.0F) / 92.0F)) * 0.2777778F) * 1.0F;
      if (adaptation > 1.0F) {
         adaptation = 1.0F;
      } else if (adaptation < 0.0F) {
         adaptation = 0.0F;
      }

      // Per-channel factors blending full and no adaptation to the reference white
      float[] rgbFactors = new float[]{
         100.0F / whiteR * adaptation + 1.0F - adaptation,
         100.0F / whiteG * adaptation + 1.0F - adaptation,
         100.0F / whiteB * adaptation + 1.0F - adaptation
      };
      // With L the adapting luminance, lumFactor is 1/(5L+1); for example, L = 0 gives lumFactor4
      // = 1 and a complement of 0, so luminanceAdaptation is 0.
      float lumFactor = 1.0F / (5.0F * adaptingLuminance + 1.0F);
      float lumFactor4 = lumFactor * lumFactor * lumFactor * lumFactor;
      float lumFactor4Complement = 1.0F - lumFactor4;
      float luminanceAdaptation = 0.1F * lumFactor4Complement * lumFactor4Complement * (float)Math.cbrt((double)adaptingLuminance * 5.0)
         + lumFactor4 * adaptingLuminance;
      // The background ratio feeds both the exponent factor (its square root plus 1.48) and the
      // induction factor (0.725 over its fifth root).
      float backgroundRatio = ColorMath.backgroundLuminance() / whitePoint[1];
      float exponentFactor = (float)Math.sqrt((double)backgroundRatio) + 1.48F;
      float inductionFactor = 0.725F / (float)Math.pow((double)backgroundRatio, 0.2);
      float[] adaptedComponents = new float[]{
         (float)Math.pow((double)(rgbFactors[0] * luminanceAdaptation * whiteR) / 100.0, 0.42),
         (float)Math.pow((double)(rgbFactors[1] * luminanceAdaptation * whiteG) / 100.0, 0.42),
         (float)Math.pow((double)(rgbFactors[2] * luminanceAdaptation * whiteB) / 100.0, 0.42)
      };
      // The hyperbolic compression 400x/(x+27.13) maps x = 27.13 to 200 and approaches 400 for
      // large x.
      float[] responses = new float[]{
         adaptedComponents[0] * 400.0F / (adaptedComponents[0] + 27.13F),
         adaptedComponents[1] * 400.0F / (adaptedComponents[1] + 27.13F),
         400.0F * adaptedComponents[2] / (adaptedComponents[2] + 27.13F)
      };
      // The achromatic white response weights red by 2, green by 1 and blue by 0.05, then scales
      // the sum by the induction factor.
      float achromatic = (responses[2] * 0.05F + (responses[0] * 2.0F + responses[1])) * inductionFactor;
      // The induction factor fills both b and c; d and e are fixed at 0.69 and 1.0; i is the
      // fourth root of the luminance adaptation.
      k = new ViewingConditions(
         backgroundRatio,
         achromatic,
         inductionFactor,
         inductionFactor,
         0.69F,
         1.0F,
         rgbFactors,
         luminanceAdaptation,
         (float)Math.pow((double)luminanceAdaptation, 0.25),
         exponentFactor
      );
   }
}
