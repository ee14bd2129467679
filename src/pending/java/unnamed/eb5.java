package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class eb5 extends oa implements uy2 {
    public final int n;
    public final ya5 o;

    public eb5(ya5 map, int classId) {
        n = classId;
        o = map;
        super();
    }

    @Override
    public final boolean contains(Object obj) {
        ya5 map = this.o;
        switch (this.n) {
            case 0: {
                boolean z = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object stored = map.get(entry.getKey());
                    if (stored != null) {
                        z = stored.equals(entry.getValue());
                    } else if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        z = true;
                    }
                }
                return z;
            }
            default:
                // Any other mode treats the set as the map's keys.
                return map.containsKey(obj);
        }
    }

    @Override
    public final int c() {
        ya5 map = this.o;
        switch (this.n) {
            case 0: {
                map.getClass();
                return map.o;
            }
            default: {
                map.getClass();
                return map.o;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.n) {
            case 0: {
                te7 root = o.n;
                // Eight path slots fix the maximum depth the iterator can track. The path argument
                // selects entry or key output per mode.
                ue7[] paths = new ue7[8];
                for (int i = 0; i < 8; i++) {
                    paths[i] = new ve7(0);
                }
                return new fb5(root, paths);
            }
            default: {
                te7 root = o.n;
                ue7[] paths = new ue7[8];
                for (int i = 0; i < 8; i++) {
                    paths[i] = new ve7(1);
                }
                return new fb5(root, paths);
            }
        }
    }
}
