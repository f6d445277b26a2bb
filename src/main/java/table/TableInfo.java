package table;

public class TableInfo {
}
