/*
 * Mutable holder pairing a Long id with a String name; either may be null, and the no-argument
 * constructor leaves both unset.
 */
package common.entity;

public class IdNamePair {
    private Long id;
    private String name;

    public IdNamePair(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public IdNamePair() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
