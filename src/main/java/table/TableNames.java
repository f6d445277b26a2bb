package table;

public class TableNames {
}
