package emoticonapi;

public class EmoticonRequest {
}
