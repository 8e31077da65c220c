// Stand-in for the result of the image-picker library that the code calls under obfuscated names
// (o0.a_2; the library is not known): the saved JPEG file and its Base64 text.
package imagepicker;

import java.io.File;

public class ImageResult {
    private final String base64;
    private final File file;

    ImageResult(String base64, File file) {
        this.base64 = base64;
        this.file = file;
    }

    public String getBase64() {
        return base64;
    }

    public File getFile() {
        return file;
    }
}
