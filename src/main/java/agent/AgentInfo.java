package agent;

/**
 * The user-agent information that usage reports carry. Reporters request it by this type.
 */
public interface AgentInfo {
}
