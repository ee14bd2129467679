/*
 * Stores variable-id and float-coefficient pairs in three parallel slot arrays, with nextIndices
 * linking the used slots into a list that starts at head and is kept in ascending id order.
 * Inserting and removing only rewire links, so slot order differs from list order. Slots freed by
 * remove are marked with id -1 and reused before the arrays grow. Adding a new entry increments
 * the variable's usageCount and attaches it to owner; removals decrement the count and detach only
 * when removeFromRow is set. Stored ids index cache.variables directly to recover RowVariable
 * objects.
 */
package unnamed;

import java.util.Arrays;

// Sparse row of variable coefficients, kept as a linked list over parallel arrays.
public final class LinkedVariableArray {
    /**
     * Number of entries in the list; every traversal also stops after this many steps.
     */
    public int currentSize;
    /**
     * Set once tail reaches the last index; while it is set, tail names a slot to try reusing
     * instead of the last slot appended.
     */
    public boolean full;
    /**
     * Slot of the lowest-id entry, or -1 when the row is empty.
     */
    public int head;
    public final VariableCache cache;
    public final LinearSystemOwner owner;
    /**
     * variableIds[s], values[s] and nextIndices[s] together describe the entry in slot s, and
     * nextIndices is -1 at the end of the list.
     */
    public int[] variableIds;
    public float[] values;
    public int[] nextIndices;
    /**
     * While not full, new entries go into slot tail + 1.
     */
    public int tail;
    /**
     * Tracks the array length and doubles each time the arrays grow.
     */
    public int capacity;

    public LinkedVariableArray(LinearSystemOwner linearSystemOwner, VariableCache variableCache) {
        this.currentSize = 0;
        this.capacity = 8;
        this.variableIds = new int[8];
        this.nextIndices = new int[8];
        this.values = new float[8];
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.owner = linearSystemOwner;
        this.cache = variableCache;
    }

    /**
     * Adds value to the variable's coefficient, creating the entry if it is absent. removeFromRow
     * only decides whether an entry that cancels to zero is detached from owner.
     */
    public void add(RowVariable variable, float value, boolean removeFromRow) {
        // Magnitudes below 0.001 are ignored, so tiny contributions never create entries.
        if (value > -0.001F && value < 0.001F) {
            return;
        }

        int current = this.head;
        // In an empty row the first entry always takes slot 0.
        if (current == -1) {
            this.head = 0;
            this.values[0] = value;
            this.variableIds[0] = variable.id;
            this.nextIndices[0] = -1;
            ++variable.usageCount;
            variable.attach(this.owner);
            this.currentSize++;
            if (!this.full) {
                ++this.tail;
                int[] ids = this.variableIds;
                if (this.tail >= ids.length) {
                    this.full = true;
                    this.tail = ids.length - 1;
                }
            }

        } else {
            int counter = 0;
            int previous = -1;

            // Stops early on a match. Otherwise previous ends as the last node with a smaller id,
            // which in ascending order is the node a new entry is linked after.
            while (current != -1 && counter < this.currentSize) {
                int currentId = this.variableIds[current];
                if (currentId == variable.id) {
                    float[] valueArray = this.values;
                    float sum = valueArray[current] + value;
                    // Sums within 0.001 of zero snap to zero, and the entry is then unlinked. For
                    // example, 0.5 + (-0.5004) = -0.0004 becomes 0.
                    if (sum > -0.001F && sum < 0.001F) {
                        sum = 0.0F;
                    }

                    valueArray[current] = sum;
                    if (sum == 0.0F) {
                        if (current == this.head) {
                            this.head = this.nextIndices[current];
                        } else {
                            int[] next = this.nextIndices;
                            next[previous] = next[current];
                        }

                        if (removeFromRow) {
                            variable.detach(this.owner);
                        }

                        // When the arrays are full, the freed slot becomes the next reuse
                        // candidate.
                        if (this.full) {
                            this.tail = current;
                        }

                        --variable.usageCount;
                        --this.currentSize;
                    }

                    return;
                }

                if (currentId < variable.id) {
                    previous = current;
                }

                current = this.nextIndices[current];
                ++counter;
            }

            // Picks a slot: tail + 1 while not full; when full, tail if it was freed. Failing
            // that, it scans for a -1 slot while entries are fewer than slots, and grows the
            // arrays only as a last resort.
            int slot = this.tail;
            if (this.full) {
                if (this.variableIds[slot] != -1) {
                    slot = this.variableIds.length;
                }
            } else {
                slot = slot + 1;
            }

            if (slot >= this.variableIds.length && this.currentSize < this.variableIds.length) {
                for (int index = 0; index < this.variableIds.length; ++index) {
                    if (this.variableIds[index] == -1) {
                        slot = index;
                        break;
                    }
                }
            }

            // Growth example: with 8 entries, full set, tail 7 and variableIds[7] != -1, slot
            // becomes 8. No scan runs because 8 is not below 8. Capacity becomes 16 and tail 7,
            // then insertion moves tail to 8.
            if (slot >= this.variableIds.length) {
                slot = this.variableIds.length;
                this.capacity *= 2;
                this.full = false;
                this.tail = slot - 1;
                this.values = Arrays.copyOf(this.values, this.capacity);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            }

            this.variableIds[slot] = variable.id;
            this.values[slot] = value;
            // Links the new slot after previous, or makes it the head when no entry has a smaller
            // id.
            if (previous != -1) {
                this.nextIndices[slot] = this.nextIndices[previous];
                this.nextIndices[previous] = slot;
            } else {
                this.nextIndices[slot] = this.head;
                this.head = slot;
            }

            ++variable.usageCount;
            variable.attach(this.owner);
            this.currentSize++;
            if (!this.full) {
                ++this.tail;
            }

            // Once appends reach the last index, this caps tail there and marks the arrays full.
            int[] ids = this.variableIds;
            if (this.tail >= ids.length) {
                this.full = true;
                this.tail = ids.length - 1;
            }

        }
    }

    /**
     * Detaches each listed variable from owner and empties the list. The arrays keep their
     * contents and capacity, and usageCount is not changed.
     */
    public void clear() {
        int current = this.head;
        int counter = 0;

        while (true) {
            if (current == -1 || counter >= this.currentSize) {
                this.head = -1;
                this.tail = -1;
                this.full = false;
                this.currentSize = 0;
                return;
            }

            // A null entry in cache.variables is skipped without detaching anything.
            RowVariable[] variables = (RowVariable[]) this.cache.variables;
            int[] ids = this.variableIds;
            RowVariable variable = variables[ids[current]];
            if (variable != null) {
                variable.detach(this.owner);
            }

            int next = this.nextIndices[current];
            ++counter;
            current = next;
        }
    }

    /**
     * Linear search along the list; an absent variable reads as 0.
     */
    public float get(RowVariable variable) {
        int current = this.head;
        int counter = 0;

        while (true) {
            if (current == -1 || counter >= this.currentSize) {
                return 0.0F;
            }

            if (this.variableIds[current] == variable.id) {
                return this.values[current];
            }

            int next = this.nextIndices[current];
            ++counter;
            current = next;
        }
    }

    public int getCurrentSize() {
        return this.currentSize;
    }

    /**
     * position counts nodes in list order, which is ascending id, not array slots; an out-of-range
     * position gives null.
     */
    public RowVariable getVariable(int position) {
        int current = this.head;
        int counter = 0;

        while (true) {
            if (current == -1 || counter >= this.currentSize) {
                return null;
            }

            if (counter == position) {
                RowVariable[] variables = (RowVariable[]) this.cache.variables;
                int[] ids = this.variableIds;
                return variables[ids[current]];
            }

            int next = this.nextIndices[current];
            ++counter;
            current = next;
        }
    }

    /**
     * Walks the list the same way as getVariable; an out-of-range position gives 0.
     */
    public float getValueAt(int position) {
        int current = this.head;
        int counter = 0;

        while (true) {
            if (current == -1 || counter >= this.currentSize) {
                return 0.0F;
            }

            if (counter == position) {
                return this.values[current];
            }

            int next = this.nextIndices[current];
            ++counter;
            current = next;
        }
    }

    /**
     * Sets the coefficient instead of adding to it. Exactly 0 removes the entry and detaches the
     * variable; any nonzero value is stored as given, with no 0.001 threshold.
     */
    public void put(RowVariable variable, float value) {
        if (value == 0.0F) {
            this.remove(variable, true);
        } else {
            int current = this.head;
            if (current == -1) {
                this.head = 0;
                this.values[0] = value;
                this.variableIds[0] = variable.id;
                this.nextIndices[0] = -1;
                ++variable.usageCount;
                variable.attach(this.owner);
                this.currentSize++;
                if (!this.full) {
                    ++this.tail;
                    int[] ids = this.variableIds;
                    if (this.tail >= ids.length) {
                        this.full = true;
                        this.tail = ids.length - 1;
                    }
                }

            } else {
                int counter = 0;
                int previous = -1;
                // An existing entry is overwritten in place, leaving usageCount and the owner
                // attachment unchanged.
                for (; current != -1 && counter < this.currentSize; ++counter) {
                    if (this.variableIds[current] == variable.id) {
                        this.values[current] = value;
                        return;
                    }

                    if (this.variableIds[current] < variable.id) {
                        previous = current;
                    }

                    current = this.nextIndices[current];
                }

                int slot = this.tail;
                if (this.full) {
                    if (this.variableIds[slot] != -1) {
                        slot = this.variableIds.length;
                    }
                } else {
                    slot = slot + 1;
                }

                if (slot >= this.variableIds.length && this.currentSize < this.variableIds.length) {
                    for (int index = 0; index < this.variableIds.length; ++index) {
                        if (this.variableIds[index] == -1) {
                            slot = index;
                            break;
                        }
                    }
                }

                if (slot >= this.variableIds.length) {
                    slot = this.variableIds.length;
                    this.capacity *= 2;
                    this.full = false;
                    this.tail = slot - 1;
                    this.values = Arrays.copyOf(this.values, this.capacity);
                    this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                    this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
                }

                this.variableIds[slot] = variable.id;
                this.values[slot] = value;
                if (previous != -1) {
                    this.nextIndices[slot] = this.nextIndices[previous];
                    this.nextIndices[previous] = slot;
                } else {
                    this.nextIndices[slot] = this.head;
                    this.head = slot;
                }

                ++variable.usageCount;
                variable.attach(this.owner);
                this.currentSize++;
                if (!this.full) {
                    ++this.tail;
                }

                int[] ids = this.variableIds;
                // Unlike add, this also sets full when entries occupy every slot, so the next
                // insertion tries tail reuse or grows the arrays.
                if (this.currentSize >= ids.length) {
                    this.full = true;
                }

                if (this.tail >= ids.length) {
                    this.full = true;
                    this.tail = ids.length - 1;
                }

            }
        }
    }

    /**
     * Unlinks the variable's entry and returns its coefficient, or returns 0 when the variable is
     * absent or the row is empty.
     */
    public float remove(RowVariable variable, boolean removeFromRow) {
        int current = this.head;
        if (current == -1) {
            return 0.0F;
        }

        int counter = 0;
        int previous = -1;

        while (true) {
            if (current == -1 || counter >= this.currentSize) {
                return 0.0F;
            }

            if (this.variableIds[current] == variable.id) {
                break;
            }

            int next = this.nextIndices[current];
            ++counter;
            previous = current;
            current = next;
        }

        if (current == this.head) {
            this.head = this.nextIndices[current];
        } else {
            int[] next = this.nextIndices;
            next[previous] = next[current];
        }

        if (removeFromRow) {
            variable.detach(this.owner);
        }

        --variable.usageCount;
        --this.currentSize;
        // Marks the slot free for later inserts; values[current] is still intact for the return.
        this.variableIds[current] = -1;
        if (this.full) {
            this.tail = current;
        }

        return this.values[current];
    }

    @Override
    public String toString() {
        // Renders each entry as " -> value : variable" in list order, and an empty row gives an
        // empty string.
        String result = "";
        int current = this.head;
        int counter = 0;

        while (true) {
            if (current == -1 || counter >= this.currentSize) {
                return result;
            }

            StringBuilder builder = new StringBuilder();
            builder.append(result);
            builder.append(" -> ");
            result = builder.toString();
            builder = new StringBuilder();
            builder.append(result);
            builder.append(this.values[current]);
            builder.append(" : ");
            result = builder.toString();
            builder = new StringBuilder();
            builder.append(result);
            RowVariable[] variables = (RowVariable[]) this.cache.variables;
            int[] ids = this.variableIds;
            builder.append(variables[ids[current]]);
            result = builder.toString();
            int next = this.nextIndices[current];
            ++counter;
            current = next;
        }
    }
}
