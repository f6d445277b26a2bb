package db;

public class SqlBuilder {
}
