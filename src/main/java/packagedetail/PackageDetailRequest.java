package packagedetail;

public class PackageDetailRequest {
}
