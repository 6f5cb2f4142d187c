package com.jw.devassist.ui.properties.actions;

/**
 * One row of ActionSelectionPropertyView: a Header that labels the list, or an action to pick.
 */
public class ActionItem {
  public enum ActionType { Header, Selectable }

  private final ActionType type;
  private final CharSequence text;
  private final CharSequence description;

  public ActionItem(ActionType type, CharSequence text, CharSequence description) {
    this.type = type;
    this.text = text;
    this.description = description;
  }

  public ActionType getType() { return type; }
  public CharSequence getText() { return text; }
  public CharSequence getDescription() { return description; }
}
