package image;

public class BitmapUtils {
}
