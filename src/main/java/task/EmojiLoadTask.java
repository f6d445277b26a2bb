package task;

public class EmojiLoadTask implements Runnable {
}
