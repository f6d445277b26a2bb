package db;

public class DbHelper {
}
