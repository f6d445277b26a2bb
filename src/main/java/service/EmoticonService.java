package service;

public class EmoticonService {
}
