/*
 * Names and describes a product, and both strings pass through checkNotNullParameter when the
 * object is built. equals compares name and then description, and hashCode and toString use the
 * same two fields. The class does not implement Serializable.
 */
package app.payment;

import app.annotations.NameAlias;
import util.Preconditions;

public final class Product {

    @NameAlias("name")
    public final String name;

    @NameAlias("description")
    public final String description;

    public Product(String name, String description) {
        Preconditions.checkNotNullParameter("name", name);
        Preconditions.checkNotNullParameter("description", description);
        this.name = name;
        this.description = description;
    }

    @Override public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof Product)) {
            return false;
        }

        Product other = (Product) o;
        String value = other.name;

        if(!Preconditions.equal(name, value)) {
            return false;
        }

        value = other.description;

        if(!Preconditions.equal(description, value)) {
            return false;
        }

        return true;
    }

    @Override public final int hashCode() {
        // Both fields are hashed without null tests because the constructor checked them. For
        // example, name "a" (97) and description "b" (98) give 97 * 31 + 98 = 3105.
        int name = this.name.hashCode() * 31;

        return name + description.hashCode();
    }

    @Override public final String toString() {
        return "Product(name=" + name + ", description=" + description + ")";
    }
}
