/*
 * On each subscription, walks the held list lazily through CategoryTypeMapper, copies the mapped
 * items in order into a fresh ArrayList and delivers it with a single onSuccess.
 */
package a.b.iptvplayerbase;

import com.annimon.stream.Collector;
import com.annimon.stream.Collectors;
import com.annimon.stream.iterator.LazyIterator;
import com.annimon.stream.operator.ObjMap;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * Maps every category with CategoryTypeMapper and emits the results as a new ArrayList.
 */
public final class CategoryTypeMappingSubscriber implements SingleOnSubscribe {
    public final ArrayList list;
    public final String categoryType;

    public CategoryTypeMappingSubscriber(ArrayList list, String categoryType) {
        this.list = list;
        this.categoryType = categoryType;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // A null list throws here, before anything is emitted or mapped.
        Objects.requireNonNull(list);
        LazyIterator iterator = new LazyIterator<>(list);
        CategoryTypeMapper mapper = new CategoryTypeMapper(categoryType);
        ObjMap map = new ObjMap<>(iterator, mapper);
        // Only the collector's supplier is used, to make the new list; the loop below does the
        // adding, so an empty input list yields an empty result list.
        Collector collector = Collectors.toCollection(ArrayList::new);
        Object result = collector.supplier().get();
        while (map.hasNext()) {
            Object item = map.next();
            ((Collection) result).add(item);
        }
        ArrayList mapped = (ArrayList) result;
        emitter.onSuccess(mapped);
    }
}
