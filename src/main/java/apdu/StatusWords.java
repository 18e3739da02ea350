package apdu;

/** The ISO 7816 status words the card emulation service ends its responses with. */
public final class StatusWords {
    /** 90 00: command done. */
    public static final byte[] SUCCESS = {(byte) 0x90, 0x00};
    /** 6F 00: command not handled. */
    public static final byte[] FAILURE = {0x6F, 0x00};

    private StatusWords() {
    }
}
