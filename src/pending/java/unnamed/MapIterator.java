package unnamed;

public final class MapIterator extends BaseIterator {
    public final int kind;

    public MapIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        int index = this.index;
        switch (kind) {
            case 0:
                this.index = index + 2;
                Object[] table = this.table;
                return new MapEntry(0, table[index], table[index + 1]);
            case 1:
                this.index = index + 2;
                return this.table[index];
            default:
                this.index = index + 2;
                return this.table[index + 1];
        }
    }
}
