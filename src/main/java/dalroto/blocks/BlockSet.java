/*
 * A Set of BlockInfo entries whose contains also accepts broader stored entries: a stored material
 * class, or a stored ID with no subtype, covers the specific queries under it. Every other
 * operation passes straight to the inner HashSet and matches exactly, removal and equality
 * included.
 */
package dalroto.blocks;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.pb;

public class BlockSet implements Set {
   Set blocks = new HashSet();
   
   public BlockSet(List list) {
      blocks.addAll(list);
   }
   
   public BlockSet() {}
   
   public boolean add(BlockInfo e) {
      return blocks.add(e);
   }

   public boolean addAll(Collection c) {
      return blocks.addAll(c);
   }

   public void clear() {
      blocks.clear();
   }

   public boolean contains(Object o) {
      if (o instanceof BlockInfo) {
         BlockInfo bi = (BlockInfo) o;
         // First tries, as a material key, the class of the cd field of the pb.m entry at this ID;
         // this needs a non-null ID and a filled array slot.
         if (bi.getBlockID() != null &&
               pb.m[bi.getBlockID()] != null &&
               blocks.contains(new BlockInfo(pb.m[bi.getBlockID()].cd.getClass())))
            return true;
         if (bi.getMaterialClass() != null &&
               blocks.contains((new BlockInfo(bi.getMaterialClass()))))
            return true;
         // Example: a stored BlockInfo(5, null) has a null subtype, so a query for ID 5 with
         // metadata 3 matches here, before the exact check runs.
         if (bi.getBlockID() != null &&
               blocks.contains(new BlockInfo(bi.getBlockID(), null)))
            return true;
         return blocks.contains(o);
      }
      else return false;
   }

   public boolean containsAll(Collection c) {
      for (Object o: c) {
         if (!this.contains(o))
            return false;
      }
      return true;
   }

   public boolean equals(Object o) {
      return blocks.equals(o);
   }

   public int hashCode() {
      return blocks.hashCode();
   }

   public boolean isEmpty() {
      return blocks.isEmpty();
   }

   public Iterator iterator() {
      return blocks.iterator();
   }

   public boolean remove(Object o) {
      return blocks.remove(o);
   }

   public boolean removeAll(Collection c) {
      return blocks.removeAll(c);
   }

   public boolean retainAll(Collection c) {
      return blocks.retainAll(c);
   }

   public int size() {
      return blocks.size();
   }

   public Object[] toArray() {
      return blocks.toArray();
   }

   public Object[] toArray(Object[] a) {
      return blocks.toArray(a);
   }

   public boolean add(Object o) {
      return add((BlockInfo) o);
   }

}
