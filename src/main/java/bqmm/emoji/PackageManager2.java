package bqmm.emoji;

import java.util.Observable;

public class PackageManager2 extends Observable {
}
