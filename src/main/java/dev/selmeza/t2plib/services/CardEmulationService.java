/*
 * Answers an NFC reader's APDUs as a host card emulation service. A command equal to a fixed
 * select command gets back the payload string set through onStartCommand, plus the success status.
 * "00D7" commands append their data to receivedData chunk by chunk. A "00D8" command adds its own
 * data, broadcasts the whole buffer locally as "ce_data_ready" with extra "t_t", and clears it.
 * receivedData and payload persist between calls, so a transfer depends on the reader sending its
 * chunks in order.
 */
package dev.selmeza.t2plib.services;

import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import apdu.StatusWords;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.play.core.assetpacks.w0_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CardEmulationService extends HostApduService {
    public byte[] receivedData;
    public String payload;

    public static byte[] concatBytes(byte[] head, byte[]... tail) {
        // Example: head [1,2] with tail [3] and [4,5] gives totalLength 5. copyOf keeps 1,2 and
        // pads with zeros, and the loop fills offset 2, then 3 and 4, giving [1,2,3,4,5].
        int totalLength = head.length + Arrays.stream(tail).mapToInt(a -> a.length).sum();

        byte[] result = Arrays.copyOf(head, totalLength);
        int offset = head.length;

        for (byte[] array : tail) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        Intrinsics.checkNotNullExpressionValue(result, "result");

        return result;
    }

    @Override
    public final byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        if (commandApdu == null) {
            return new byte[]{111, 0};
        }
        if (commandApdu.length < 5) {
            return StatusWords.FAILURE;
        }

        final byte[] commandHeader = Arrays.copyOfRange(commandApdu, 0, 4);
        // Masking reads the length byte unsigned, so 0x80 counts as 128 rather than -128.
        final int dataLength = commandApdu[4] & 255;
        // Bytes after the declared data, such as a trailing length byte, are allowed and left out
        // of commandPayload. Example: 00 D7 00 00 03 AA BB CC gives header 00 D7 00 00, dataLength
        // 3 and payload AA BB CC.
        if (commandApdu.length < dataLength + 5) {
            return StatusWords.FAILURE;
        }
        final byte[] commandPayload = Arrays.copyOfRange(commandApdu, 5, dataLength + 5);

        // Each pair of hex digits becomes one byte, so 22 characters give an 11-byte command. For
        // example, "A4" gives (10 << 4) + 4 = 164.
        String selectAppStringFormat = ("00A40400" + String.format("%02X", 6) + "4f746f506179");
        Intrinsics.checkNotNullParameter(selectAppStringFormat, "hexString");
        int lenf = selectAppStringFormat.length();
        byte[] dataf = new byte[lenf / 2];
        for (int i = 0; i < lenf; i += 2) {
            int first = (Character.digit(selectAppStringFormat.charAt(i), 16));
            int second = (Character.digit(selectAppStringFormat.charAt(i + 1), 16));
            dataf[i / 2] = (byte) ((first << 4) + second);
        }
        byte[] selectApplicationCommand = dataf;

        // The whole APDU must equal the select command byte for byte, so a trailing length byte
        // stops the match. With payload null, the command falls through to FAILURE.
        if (Arrays.equals(selectApplicationCommand, commandApdu)) {
            if (payload != null) {
                final byte[] payloadBytes = payload.getBytes(StandardCharsets.UTF_8);
                byte[] successPayload = concatBytes(payloadBytes, StatusWords.SUCCESS);
                return successPayload;
            }
        }
        if (compareCommandWithCheck("00D7", commandHeader, commandPayload)) {
            return new byte[]{97, 0};
        }
        if (compareCommandWithCheck("00D8", commandHeader, commandPayload)) {
            // compareCommandWithCheck has already appended this command's data, so receivedData is
            // non-null here and holds every chunk since the last reset.
            byte[] data = receivedData;
            Intrinsics.checkNotNull(data);
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            Intent intent = new Intent("ce_data_ready");
            intent.putExtra("t_t", receivedData);
            LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);
            // Clearing after the broadcast means the next transfer starts from an empty buffer.
            receivedData = null;
            return StatusWords.SUCCESS;
        }
        return StatusWords.FAILURE;
    }

    // Appends the payload to receivedData when the header matches the given command
    private final boolean compareCommandWithCheck(String apdu, byte[] commandHeader, byte[] commandPayload) {
        String strToByteArray = apdu + "0000";
        byte[] command = w0_2.c(strToByteArray);

        if (Arrays.equals(commandHeader, command)) {
            if (receivedData == null) {
                byte[] newArray = new byte[commandPayload.length];
                receivedData = commandPayload;
            } else {
                receivedData = concatBytes(receivedData, commandPayload);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onDeactivated(int reason) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // Each start replaces payload, with null when the extras lack "payload", so the latest
            // started intent decides what the select command returns.
            if (bundle != null) payload = bundle.getString("payload");
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
