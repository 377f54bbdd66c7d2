// Stand-in for IndexableRecyclerView 1.3.0 (me.yokeyword.indexablerv.IndexableEntity), which no
// registry here serves: an item that is grouped by the first letter of its index field.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
