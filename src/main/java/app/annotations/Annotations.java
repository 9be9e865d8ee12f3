/*
 * Groups fifteen empty marker annotation types as nested members of one holder class. None
 * declares elements, retention or targets, so each carries no values and keeps the default class
 * retention. Names such as Identifier and Named here are types distinct from the top-level ones in
 * this package.
 */
package app.annotations;

public class Annotations {

    public @interface Deprecated {
    }

    public @interface Hidden {
    }

    public @interface Identifier {
    }

    public @interface Ignored {
    }

    public @interface Internal {
    }

    public @interface Limit {
    }

    public @interface Named {
    }

    public @interface Option {
    }

    public @interface Order {
    }

    public @interface Pattern {
    }

    public @interface Required {
    }

    public @interface Setting {
    }

    public @interface Tag {
    }

    public @interface Range {
    }

    public @interface Default {
    }
}
