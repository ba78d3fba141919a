/*
 * Parses the SEI messages in a NAL unit's payload and forwards supported caption data to every
 * output. consumeSeiNalUnits walks the messages one by one, filtering on type, size and header
 * codes, and hands matching ones to consumeCaptionPayload.
 */
package media.extractor;

import android.util.Log;

import aa.p_2;

import media.extractor.v_2;

public final class CeaSeiParser {
  public static void consumeSeiNalUnits(long presentationTimeUs,
                                        p_2 data,
                                        v_2[] outputs) {
    while (true) {
      if (data.c - data.b <= 1) { // Only trailing bits left
        return;
      }
      int payloadType = 0;
      int typeByte;
      // The type is the sum of the values read until one is not 0xFF; for example, 0xFF then 0x04
      // gives 259. Running out of data sets it to -1.
      do {
        if (data.c - data.b == 0) {
          payloadType = -1;
          break;
        }
        typeByte = data.p();
        payloadType += typeByte;
      } while (typeByte == 0xFF);
      int payloadSize = 0;
      int sizeByte;
      do {
        if (data.c - data.b == 0) {
          payloadSize = -1;
          break;
        }
        sizeByte = data.p();
        payloadSize += sizeByte;
      } while (sizeByte == 0xFF);
      // Fixed before the body is examined, so the next message is located no matter how much of
      // this one the caption code reads.
      int nextPayloadPosition = data.b + payloadSize;
      if (payloadSize == -1 || payloadSize > data.c - data.b) {
        // Malformed payload: skip the rest of the unit.
        Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
        nextPayloadPosition = data.c;
      } else if (payloadType == 4 && payloadSize >= 8) {
        int countryCode = data.p();
        int providerCode = data.u();
        int userIdentifier = 0;
        if (providerCode == 0x31) {
          userIdentifier = data.c();
        }
        int userDataTypeCode = data.p();
        if (providerCode == 0x2F) {
          data.A(1);
        }

        boolean messageIsSupportedCeaCaption =
            countryCode == 0xB5
                && (providerCode == 0x31
                || providerCode == 0x2F)
                && userDataTypeCode == 3;
        // For provider 0x31, the user identifier must also equal the fixed constant.
        if (providerCode == 0x31) {
          messageIsSupportedCeaCaption &=
              userIdentifier == 1195456820;
        }
        if (messageIsSupportedCeaCaption) {
          consumeCaptionPayload(presentationTimeUs, data,
              outputs);
        }
      }
      data.z(nextPayloadPosition);
    }
  }

  public static void consumeCaptionPayload(long presentationTimeUs,
                                           p_2 data,
                                           v_2[] outputs) {
    int startPayloadPosition;
    int ccCount;
    int b = data.p();
    // Without bit 0x40 set, nothing is forwarded.
    if ((b & 0x40) == 0) {
      return;
    }
    data.A(1);
    // The low five bits give the caption count: for example, 0x43 has the flag set and yields 3,
    // so 9 bytes go to each output.
    ccCount = b & 0x1F;
    startPayloadPosition = data.b;

    // Every output receives the same caption bytes, three per caption.
    for (v_2 output : outputs) {
      data.z(startPayloadPosition);
      output.e(3 * ccCount, data);
      if (presentationTimeUs != -9223372036854775807L) {
        output.f(presentationTimeUs, 1,
            3 * ccCount, 0, null);
      }
    }
  }
}
