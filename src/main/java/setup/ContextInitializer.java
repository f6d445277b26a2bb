package setup;

public class ContextInitializer {
}
