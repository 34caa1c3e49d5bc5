package kotlinx.coroutines.flow

/** Collector of a flow's values. */
typealias e_2<T> = FlowCollector<T>
