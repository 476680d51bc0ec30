package unnamed;

import com.zerog.ia.installer.Installer;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

/**
 * Reads the numeric form a project stores passwords in: the UTF-8 bytes of the password as one decimal number.
 */
public class PasswordDecoder {

    /**
     * @param installer the project the password is stored in; its numeric form needs nothing more from it
     * @throws NumberFormatException when the text is not numeric
     */
    public static String decode(String stored, Installer installer) {
        byte[] bytes = new BigInteger(stored).toByteArray();
        // BigInteger prepends a zero byte when the top bit is set: "é" is C3 A9, stored as 50089,
        // and read back as [00, C3, A9].
        int sign = bytes[0] == 0 ? 1 : 0;
        return new String(bytes, sign, bytes.length - sign, StandardCharsets.UTF_8);
    }
}
