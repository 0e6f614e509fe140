// Stand-in for the EJS interface org.colos.ejs.external.ExternalApp: an external application linked to a model.
package org.colos.ejs.external;

public interface ExternalApp {
}
