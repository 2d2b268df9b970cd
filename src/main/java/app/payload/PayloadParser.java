/*
 * Pulls a Payload out of JSON-like text with one regex per field instead of a full JSON parser,
 * and offers helpers to checksum payload fields and XOR-transform bytes. parse needs v, pid, ts
 * and a sig of exactly eight lowercase hex digits, treats token as optional, and returns null when
 * any required field is missing or malformed. Fields are searched anywhere in the text, so key
 * order does not matter. computeChecksum yields an eight-digit lowercase hex string, the shape
 * SIGNATURE_PATTERN accepts.
 */
package app.payload;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import adid.RegexMatch;
import collections.CollectionHelpers;

import encoding.Encoder;
import encoding.Padding;

import textutil.RegexPattern;

import strings.NumberParsing;

public abstract class PayloadParser {
    public static final RegexPattern VERSION_PATTERN = new RegexPattern("\"v\"\\s*:\\s*(\\d+)");
    /**
     * Each unit of the quoted value is either a backslash plus any char or a char that is neither
     * quote nor backslash, so escaped quotes stay inside the capture; unescapeJson decodes them
     * later.
     */
    public static final RegexPattern PID_PATTERN = new RegexPattern("\"pid\"\\s*:\\s*\"((?:\\\\.|[^\"\\\\])*)\"");
    public static final RegexPattern TOKEN_PATTERN = new RegexPattern("\"token\"\\s*:\\s*\"((?:\\\\.|[^\"\\\\])*)\"");
    /**
     * Allows a leading minus, unlike the version pattern, which takes digits only.
     */
    public static final RegexPattern TIMESTAMP_PATTERN = new RegexPattern("\"ts\"\\s*:\\s*(-?\\d+)");
    /**
     * Exactly eight lowercase hex digits, the width and case that computeChecksum produces.
     */
    public static final RegexPattern SIGNATURE_PATTERN = new RegexPattern("\"sig\"\\s*:\\s*\"([0-9a-f]{8})\"");

    public static final byte[] keyBytes;
    public static final Encoder key;

    static {
        // xorWithKey cycles through these UTF-8 bytes by index.
        byte[] bytes = "PAYLOAD_XOR_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
        keyBytes = bytes;
        Encoder preset = Encoder.preset;
        Padding absent = Padding.ABSENT;
        // Copies the preset encoder with padding set to ABSENT, keeping its url-safe, MIME and
        // line-length settings; a preset already without padding is reused.
        key = preset.padding != absent ? new Encoder(preset.urlSafe, preset.mimeScheme, preset.lineLength, absent) : preset;
    }

    public static Payload parse(String text) {
        RegexMatch versionMatch = RegexPattern.find(VERSION_PATTERN, text);
        if (versionMatch != null) {
            // The last group is the single capture group, not the whole match.
            String versionText = (String) CollectionHelpers.lastOrNull(versionMatch.groups());
            Integer intOrNull = null;
            if (versionText != null) {
                // Base-10 parse; stays null on empty input, stray characters or overflow.
                parsing:
                {
                    int length = versionText.length();
                    if (length == 0) {
                        break parsing;
                    }
                    int start = 0;
                    boolean negative = false;
                    // Digits are accumulated as a negative number so Integer.MIN_VALUE stays
                    // reachable; limit is -MAX_VALUE for unsigned or '+' input.
                    int limit = -Integer.MAX_VALUE;
                    char firstChar = versionText.charAt(0);
                    // Any first char below '0' is taken as a sign; only '+' and '-' pass, and a
                    // sign alone is rejected.
                    if (firstChar < '0') {
                        if (length == 1) {
                            break parsing;
                        }
                        start = 1;
                        if (firstChar == '-') {
                            negative = true;
                            limit = Integer.MIN_VALUE;
                        } else if (firstChar != '+') {
                            break parsing;
                        }
                    }
                    // While result stays at or above this bound no overflow check is needed; the
                    // first drop below it tightens the bound once to limit / 10, and a drop below
                    // that fails.
                    int limitBeforeMultiply = -59652323;
                    int result = 0;
                    for (int index = start; index < length; index++) {
                        int digit = Character.digit(versionText.charAt(index), 10);
                        if (digit < 0) {
                            break parsing;
                        }
                        if (result < limitBeforeMultiply) {
                            if (limitBeforeMultiply != -59652323) {
                                break parsing;
                            }
                            limitBeforeMultiply = limit / 10;
                            if (result < limitBeforeMultiply) {
                                break parsing;
                            }
                        }
                        result *= 10;
                        // Checks result - digit >= limit before subtracting, so nothing wraps;
                        // e.g. "2147483648" reaches -2147483640 and, with -2147483647 + 8, fails,
                        // while "2147483647" ends at -2147483647 and is negated to MAX_VALUE.
                        if (result < limit + digit) {
                            break parsing;
                        }
                        result -= digit;
                    }
                    intOrNull = negative ? result : -result;
                }
            }
            // Each later field is looked up only after the earlier required ones succeed; any
            // failure drops to the final return null.
            if (intOrNull != null) {
                int version = intOrNull.intValue();
                RegexMatch pidMatch = RegexPattern.find(PID_PATTERN, text);
                if (pidMatch != null) {
                    String rawPid = (String) CollectionHelpers.lastOrNull(pidMatch.groups());
                    if (rawPid != null) {
                        // The raw capture still holds backslash sequences, so pid and token are
                        // unescaped before use.
                        String pid = unescapeJson(rawPid);
                        RegexMatch tokenMatch = RegexPattern.find(TOKEN_PATTERN, text);
                        // An absent token stays null; Payload and computeChecksum both accept
                        // that.
                        String token = tokenMatch != null ? (String) CollectionHelpers.lastOrNull(tokenMatch.groups()) : null;
                        if (token != null) {
                            token = unescapeJson(token);
                        }
                        RegexMatch timestampMatch = RegexPattern.find(TIMESTAMP_PATTERN, text);
                        Long timestampOrNull = null;
                        if (timestampMatch != null) {
                            String timestampText = (String) CollectionHelpers.lastOrNull(timestampMatch.groups());
                            if (timestampText != null) {
                                timestampOrNull = NumberParsing.toLongOrNull(timestampText);
                            }
                        }
                        // A null from toLongOrNull also ends parsing with null.
                        if (timestampOrNull != null) {
                            long timestamp = timestampOrNull.longValue();
                            RegexMatch signatureMatch = RegexPattern.find(SIGNATURE_PATTERN, text);
                            // The pattern admits only hex digits, so the signature needs no
                            // unescaping.
                            String signature = signatureMatch != null ? (String) CollectionHelpers.lastOrNull(signatureMatch.groups()) : null;
                            if (signature != null) {
                                return new Payload(version, pid, token, timestamp, signature);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public static String computeChecksum(int version, String pid, String token, long timestamp) {
        // Fields are joined with "|" in the order version, pid, token, timestamp; a null token
        // counts as empty, so null and empty tokens give the same checksum.
        String joined = CollectionHelpers.joinToString(Arrays.asList(String.valueOf(version), pid, token == null ? "" : token, String.valueOf(timestamp)), "|", null, 62);
        byte[] bytes = joined.getBytes(StandardCharsets.UTF_8);
        // 32-bit FNV-1a over the joined fields
        int hash = -2128831035;
        for (byte b : bytes) {
            hash = (hash ^ (b & 255)) * 16777619;
        }
        // toHexString reads the int as unsigned and drops leading zeros, so the loop left-pads to
        // exactly eight digits, e.g. 0xabc becomes 00000abc.
        String hexString = Integer.toHexString(hash);
        int length = 8 - hexString.length();
        StringBuilder sb = new StringBuilder(8);
        for (int i = 0; i < length; i++) {
            sb.append('0');
        }
        sb.append(hexString);
        return sb.toString();
    }

    /**
     * Each byte is XORed with the cycling key byte and with (i * 31 + 17) cut to a byte, e.g. 48
     * at index 1; since XOR undoes itself, a second call restores the input, and an empty array
     * gives an empty array.
     */
    public static byte[] xorWithKey(byte[] data) {
        byte[] result = new byte[data.length];
        int length = data.length;
        for (int i = 0; i < length; i++) {
            byte[] keyData = keyBytes;
            result[i] = (byte) ((data[i] ^ keyData[i % keyData.length]) ^ ((i * 31) + 17));
        }
        return result;
    }

    /**
     * Decodes the JSON escapes for quote, backslash, n, t, r, b, f and four-digit u; any other
     * escaped char loses only its backslash, so a backslash before x gives x, and a u without four
     * hex digits gives just u.
     */
    public static String unescapeJson(String str) {
        StringBuilder sb = new StringBuilder();
        int index = 0;
        while (index < str.length()) {
            char current = str.charAt(index);
            // A backslash that is the last char has nothing to escape and is copied as is.
            if (current != '\\' || index + 1 >= str.length()) {
                sb.append(current);
                index++;
            } else {
                char escaped = str.charAt(index + 1);
                if (escaped == '\"') {
                    escaped = '\"';
                } else if (escaped == '\\') {
                    escaped = '\\';
                } else if (escaped == 'n') {
                    escaped = '\n';
                } else if (escaped == 't') {
                    escaped = '\t';
                } else if (escaped == 'r') {
                    escaped = '\r';
                } else if (escaped == 'b') {
                    escaped = '\b';
                } else if (escaped == 'f') {
                    escaped = '\f';
                } else if (escaped == 'u' && index + 6 <= str.length() && str.substring(index + 2, index + 6).matches("[0-9a-fA-F]{4}")) {
                    escaped = (char) Integer.parseInt(str.substring(index + 2, index + 6), 16);
                    index += 4;
                }
                sb.append(escaped);
                index += 2;
            }
        }
        return sb.toString();
    }
}
