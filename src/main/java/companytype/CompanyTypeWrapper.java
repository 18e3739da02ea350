package companytype;

/**
 * A company's type by its name, as the search filters map companies to it.
 */
public final class CompanyTypeWrapper {
    public final String name;

    public CompanyTypeWrapper(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompanyTypeWrapper && ((CompanyTypeWrapper) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
