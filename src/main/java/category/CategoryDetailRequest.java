package category;

public class CategoryDetailRequest {
}
