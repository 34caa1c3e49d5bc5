package logging;

/** Marks a component that LogManager entries may be handed to; no members are called. */
public interface LogSink {
}
