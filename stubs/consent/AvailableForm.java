// Stand-in for User Messaging Platform internals (declarations only).
package consent;

public class AvailableForm {}
