/*
 * Stateless type: any two instances of exactly this class compare equal.
 */
package ai.kyp.qa.openapi.config.model;

import java.util.Objects;

/**
 * Named by the API; the agent reads none of its properties.
 */
public class AgentMessageDto {

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    return o != null && getClass() == o.getClass();
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 1, since no values are passed to Objects.hash.
    return Objects.hash();
  }

  @Override
  public String toString() {
    return "class AgentMessageDto {\n}";
  }
}
