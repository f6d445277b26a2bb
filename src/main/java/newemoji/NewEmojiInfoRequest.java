package newemoji;

public class NewEmojiInfoRequest {
}
