package storage;

public class SharedPrefs {
}
