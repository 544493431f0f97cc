/*
 * Stand-in for the shop's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the app's Retrofit calls (POST <base URL><Endpoint>, JSON in and out) in the shapes of the
 * app's DTOs. Customers, carts, orders and inbox messages live in memory; the catalogue (banners,
 * categories, products, FAQ, how-to-use steps) is read from catalogue.json beside this file, and
 * its images are the placeholder PNGs in images/, served under /images/.
 * Tests and the start command run it in-process (start(0)); `main` runs it alone.
 */
package shopbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ShopBackend {
  /** Take date that the app reads as "not yet ready". */
  static final String NO_TAKE_DATE = "30 November -0001 00:00:00";

  private final HttpServer server;
  private final Gson gson = new Gson();
  private final JsonObject catalogue;
  private final Map<String, Map<String, String>> customers = new LinkedHashMap<>();
  private final Map<String, String> customerByToken = new LinkedHashMap<>();
  private final Map<String, Cart> carts = new LinkedHashMap<>();
  private final List<Order> orders = new ArrayList<>();
  private final List<Message> inbox = new ArrayList<>();
  private int nextId = 1;

  private static final class Cart {
    String id, idCustomer, note = "", createdTime;
    final Map<String, CartLine> lines = new LinkedHashMap<>();
  }

  private static final class CartLine {
    String id, idProduct;
    double quantity;
    int dividedBy = 1;
  }

  private static final class Order {
    String id, genNumber, idCustomer, note, createdTime, status = "Ordered";
    double totalItem, amount;
    final List<Map<String, Object>> items = new ArrayList<>();
  }

  private static final class Message {
    String id, idCustomer, title, content, createdTime;
    boolean notified;
  }

  private ShopBackend(int port) throws IOException {
    try (InputStream in = ShopBackend.class.getResourceAsStream("catalogue.json")) {
      catalogue = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/images/", this::image);
    server.createContext("/api/index.php/", this::api);
  }

  /** Starts a backend on 127.0.0.1; port 0 takes a free one. */
  public static ShopBackend start(int port) throws IOException {
    ShopBackend backend = new ShopBackend(port);
    backend.server.start();
    return backend;
  }

  /** The base URL the app's Retrofit is pointed at (system property ronamie.baseUrl). */
  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/index.php/";
  }

  public void stop() {
    server.stop(0);
  }

  public static void main(String[] args) throws IOException {
    ShopBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("shop backend at " + backend.baseUrl());
  }

  private void image(HttpExchange ex) throws IOException {
    String name = ex.getRequestURI().getPath().substring("/images/".length());
    try (InputStream in = name.matches("[\\w-]+\\.png") ? ShopBackend.class.getResourceAsStream("images/" + name) : null) {
      if (in == null) {
        send(ex, 404, "text/plain", new byte[0]);
      } else {
        send(ex, 200, "image/png", in.readAllBytes());
      }
    }
  }

  private void api(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    String endpoint = path.substring(path.lastIndexOf('/') + 1);
    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    JsonObject req = body.isBlank() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
    Object answer;
    synchronized (this) {
      answer = handle(endpoint, req, ex.getRequestHeaders().getFirst("Authorization"));
    }
    if (answer == null) {
      send(ex, 404, "text/plain", ("no endpoint " + endpoint).getBytes(StandardCharsets.UTF_8));
    } else {
      send(ex, 200, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }
  }

  private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  private Object handle(String endpoint, JsonObject req, String token) {
    switch (endpoint) {
      case "GetAllBanner": return list("banners", null, null, this::banner);
      case "GetDetailBannerByID": return record(find("banners", "idBanner", s(req, "idBanner")), this::banner, "Banner tidak ditemukan");
      case "GetAllCategory": return list("categories", "parent", "0", this::category);
      case "GetAllSubCategoryByCategory": return list("categories", "parent", s(req, "idCategory"), this::category);
      case "GetAllProductsByCategory": return list("products", "idCategory", s(req, "idCategory"), this::product);
      case "GetAllSearchByKeyword": return search(s(req, "keyword"));
      case "GetDetailProductByID": return record(find("products", "idProduct", s(req, "idProduct")), this::product, "Produk tidak ditemukan");
      case "GetAllFaq": return list("faq", null, null, o -> copy(o));
      case "GetAllHowToUse": return list("howToUse", null, null, this::howToUse);
      case "GetProfileByEmail": return login(req);
      case "SendRegister": return register(req);
      case "GetEditProfileByID": return profile(customers.get(s(req, "idCustomer")));
      case "SendEditProfile": return editProfile(req);
      case "SendChangePassword": return changePassword(req);
      case "sendBuyProduct": return buy(s(req, "idCustomer"), s(req, "idProduct"));
      case "GetDetailCartByIDCustomer": return cartRecord(cartOf(s(req, "idCustomer")));
      case "GetAllCartItemByIDCart": return cartItems(cartById(s(req, "idCart")));
      case "UpdateNoteCart": return updateNote(cartById(s(req, "idCart")), s(req, "noteCart"));
      case "DeleteItemCart": return deleteItem(s(req, "idCartItem"));
      case "GetCountItemCart": return count(s(req, "idCustomer"));
      case "SendOrder": return order(req);
      case "GetAllOrdersByID": return ordersOf(s(req, "idCustomer"));
      case "GetDetailOrderByID": return orderRecord(orderById(s(req, "idOrder")), "");
      case "GetAllOrderItemByIDOrder": return orderItems(orderById(s(req, "idOrder")));
      case "DeleteDetailOrderByID": return cancel(orderById(s(req, "idOrder")));
      case "GetAllInboxByID": return inboxOf(s(req, "idCustomer"));
      case "GetDetailInboxByID": return inboxRecord(s(req, "idInbox"));
      case "GetNotification": return notification(token);
      default: return null;
    }
  }

  /* ---------- catalogue ---------- */

  private interface Shape {
    Map<String, Object> of(JsonObject o);
  }

  private List<Map<String, Object>> list(String table, String key, String value, Shape shape) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (JsonElement e : catalogue.getAsJsonArray(table)) {
      JsonObject o = e.getAsJsonObject();
      if (key == null || s(o, key).equals(value)) {
        out.add(shape.of(o));
      }
    }
    return out;
  }

  private JsonObject find(String table, String key, String value) {
    for (JsonElement e : catalogue.getAsJsonArray(table)) {
      if (s(e.getAsJsonObject(), key).equals(value)) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  private Map<String, Object> record(JsonObject o, Shape shape, String refusal) {
    return o == null ? refuse(refusal) : ok(shape.of(o), "");
  }

  private String imageUrl(String file) {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/images/" + file;
  }

  private Map<String, Object> banner(JsonObject o) {
    Map<String, Object> m = copy(o);
    m.put("imageBanner", imageUrl(s(o, "image")));
    m.remove("image");
    return m;
  }

  private Map<String, Object> category(JsonObject o) {
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("idCategory", s(o, "idCategory"));
    m.put("nameCategory", s(o, "nameCategory"));
    m.put("imageCategory", imageUrl(s(o, "image")));
    m.put("imageSubCategory", imageUrl(s(o, "image")));
    return m;
  }

  private Map<String, Object> product(JsonObject o) {
    Map<String, Object> m = copy(o);
    m.put("imageProduct", imageUrl(s(o, "image")));
    m.remove("image");
    m.remove("idCategory");
    return m;
  }

  private Map<String, Object> howToUse(JsonObject o) {
    Map<String, Object> m = copy(o);
    m.put("imageHowToUse", imageUrl(s(o, "image")));
    m.remove("image");
    return m;
  }

  private List<Map<String, Object>> search(String keyword) {
    String k = keyword.toLowerCase(Locale.ROOT);
    List<Map<String, Object>> out = new ArrayList<>();
    for (JsonElement e : catalogue.getAsJsonArray("products")) {
      JsonObject o = e.getAsJsonObject();
      String text = (s(o, "nameProduct") + "\n" + s(o, "descriptionProduct")).toLowerCase(Locale.ROOT);
      if (!k.isBlank() && text.contains(k)) {
        out.add(product(o));
      }
    }
    return out;
  }

  /* ---------- customers ---------- */

  private Map<String, Object> profile(Map<String, String> customer) {
    if (customer == null) {
      return refuse("Pelanggan tidak ditemukan");
    }
    return ok(new LinkedHashMap<>(customer), "");
  }

  private Map<String, String> customerByEmail(String email) {
    for (Map<String, String> c : customers.values()) {
      if (c.get("emailCustomer").equalsIgnoreCase(email)) {
        return c;
      }
    }
    return null;
  }

  private Map<String, Object> login(JsonObject req) {
    Map<String, String> c = customerByEmail(s(req, "emailCustomer"));
    if (c == null || !c.get("passwordCustomer").equals(s(req, "passwordCustomer"))) {
      return refuse("Email atau kata sandi salah");
    }
    customerByToken.values().remove(c.get("idCustomer"));
    if (!s(req, "tokenCustomer").isEmpty()) {
      customerByToken.put(s(req, "tokenCustomer"), c.get("idCustomer"));
    }
    return profile(c);
  }

  private Map<String, Object> register(JsonObject req) {
    if (s(req, "emailCustomer").isBlank() || customerByEmail(s(req, "emailCustomer")) != null) {
      return refuse("Email sudah terdaftar");
    }
    Map<String, String> c = new LinkedHashMap<>();
    c.put("idCustomer", id());
    for (String key : new String[] {"fullnameCustomer", "emailCustomer", "phoneNumberCustomer", "addressCustomer", "passwordCustomer"}) {
      c.put(key, s(req, key));
    }
    customers.put(c.get("idCustomer"), c);
    return profile(c);
  }

  private Map<String, Object> editProfile(JsonObject req) {
    Map<String, String> c = customers.get(s(req, "idCustomer"));
    Map<String, String> other = customerByEmail(s(req, "emailCustomer"));
    if (c != null && other != null && other != c) {
      return refuse("Email sudah terdaftar");
    }
    if (c != null) {
      for (String key : new String[] {"fullnameCustomer", "emailCustomer", "phoneNumberCustomer", "addressCustomer"}) {
        c.put(key, s(req, key));
      }
    }
    return profile(c);
  }

  private Map<String, Object> changePassword(JsonObject req) {
    Map<String, String> c = customers.get(s(req, "idCustomer"));
    if (c != null && !c.get("passwordCustomer").equals(s(req, "oldPasswordCustomer"))) {
      return refuse("Kata sandi lama salah");
    }
    if (c != null && !s(req, "passwordCustomer").isEmpty()) {
      c.put("passwordCustomer", s(req, "passwordCustomer"));
    }
    return profile(c);
  }

  /* ---------- cart ---------- */

  private Cart cartOf(String idCustomer) {
    return carts.computeIfAbsent(idCustomer, k -> {
      Cart cart = new Cart();
      cart.id = id();
      cart.idCustomer = k;
      cart.createdTime = now();
      return cart;
    });
  }

  private Cart cartById(String idCart) {
    for (Cart cart : carts.values()) {
      if (cart.id.equals(idCart)) {
        return cart;
      }
    }
    return null;
  }

  private double price(JsonObject product) {
    return Double.parseDouble(s(product, "priceProduct"));
  }

  private Map<String, Object> cartRecord(Cart cart) {
    if (cart == null) {
      return refuse("Keranjang tidak ditemukan");
    }
    double amount = 0;
    for (CartLine line : cart.lines.values()) {
      amount += line.quantity * price(find("products", "idProduct", line.idProduct));
    }
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("idCart", cart.id);
    m.put("idCustomer", cart.idCustomer);
    m.put("totalItem", String.valueOf(cart.lines.size()));
    m.put("amountTotal", number(amount));
    m.put("noteCart", cart.note);
    m.put("createdTime", cart.createdTime);
    return ok(m, "");
  }

  private Object buy(String idCustomer, String idProduct) {
    JsonObject product = find("products", "idProduct", idProduct);
    if (!customers.containsKey(idCustomer)) {
      return refuse("Silakan masuk terlebih dahulu");
    }
    if (product == null || !product.get("available").getAsBoolean()) {
      return refuse("Produk tidak tersedia");
    }
    Cart cart = cartOf(idCustomer);
    CartLine line = null;
    for (CartLine l : cart.lines.values()) {
      if (l.idProduct.equals(idProduct)) {
        line = l;
      }
    }
    if (line == null) {
      line = new CartLine();
      line.id = id();
      line.idProduct = idProduct;
      cart.lines.put(line.id, line);
    }
    line.quantity += 1;
    return cartRecord(cart);
  }

  private List<Map<String, Object>> cartItems(Cart cart) {
    List<Map<String, Object>> out = new ArrayList<>();
    if (cart == null) {
      return out;
    }
    for (CartLine line : cart.lines.values()) {
      JsonObject p = find("products", "idProduct", line.idProduct);
      double price = price(p);
      Map<String, Object> m = new LinkedHashMap<>();
      m.put("idCartItem", line.id);
      m.put("idProduct", line.idProduct);
      m.put("nameProduct", s(p, "nameProduct"));
      m.put("priceProduct", number(price));
      m.put("stockTypeProduct", s(p, "stockTypeProduct"));
      m.put("totalCartItem", number(line.quantity));
      m.put("dividedByCart", line.dividedBy);
      m.put("amountCartItem", number(line.quantity * price));
      m.put("tax", number(Math.round(price * 0.1)));
      out.add(m);
    }
    return out;
  }

  private Map<String, Object> updateNote(Cart cart, String note) {
    if (cart != null) {
      cart.note = note;
    }
    return cartRecord(cart);
  }

  private Map<String, Object> deleteItem(String idCartItem) {
    for (Cart cart : carts.values()) {
      if (cart.lines.remove(idCartItem) != null) {
        return cartRecord(cart);
      }
    }
    return refuse("Barang tidak ditemukan");
  }

  private Map<String, Object> count(String idCustomer) {
    Cart cart = carts.get(idCustomer);
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("itemsCount", cart == null ? 0 : cart.lines.size());
    return ok(m, "");
  }

  /* ---------- orders ---------- */

  private Map<String, Object> order(JsonObject req) {
    Cart cart = cartById(s(req, "idCart"));
    JsonArray sent = req.has("listOrderItem") ? req.getAsJsonArray("listOrderItem") : new JsonArray();
    if (cart == null || !cart.idCustomer.equals(s(req, "idCustomer")) || sent.size() == 0) {
      return refuse("Keranjang kosong");
    }
    Order order = new Order();
    order.id = id();
    order.genNumber = String.format(Locale.ROOT, "RM-%05d", Integer.parseInt(order.id));
    order.idCustomer = cart.idCustomer;
    order.note = s(req, "noteOrder");
    order.createdTime = now();
    for (JsonElement e : sent) {
      JsonObject item = e.getAsJsonObject();
      JsonObject p = find("products", "idProduct", s(item, "idProduct"));
      if (p == null) {
        continue;
      }
      double quantity = item.get("quantityDetailOrder").getAsDouble();
      double price = price(p);
      Map<String, Object> m = new LinkedHashMap<>();
      m.put("idDetailOrder", id());
      m.put("nameProduct", s(p, "nameProduct"));
      m.put("priceProduct", number(price));
      m.put("quantityDetailOrder", number(quantity));
      m.put("amountDetailOrder", number(quantity * price));
      m.put("stockTypeProduct", s(p, "stockTypeProduct"));
      m.put("dividedByOrders", item.has("dividedByOrders") ? item.get("dividedByOrders").getAsInt() : 1);
      order.items.add(m);
      order.totalItem += quantity;
      order.amount += quantity * price;
    }
    orders.add(0, order);
    cart.lines.clear();
    cart.note = "";
    Message message = new Message();
    message.id = id();
    message.idCustomer = order.idCustomer;
    message.title = "Pesanan " + order.genNumber + " diterima";
    message.content = "Pesanan " + order.genNumber + " sebesar Rp " + number(order.amount) + " sedang kami proses.";
    message.createdTime = order.createdTime;
    inbox.add(0, message);
    return orderRecord(order, "Pesanan " + order.genNumber + " berhasil dikirim");
  }

  private Order orderById(String idOrder) {
    for (Order order : orders) {
      if (order.id.equals(idOrder)) {
        return order;
      }
    }
    return null;
  }

  private Map<String, Object> orderRecord(Order order, String message) {
    if (order == null) {
      return refuse("Pesanan tidak ditemukan");
    }
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("idOrder", order.id);
    m.put("genNumberOrder", order.genNumber);
    m.put("dateOrder", order.createdTime);
    m.put("totalItemOrder", number(order.totalItem));
    m.put("amountOrder", number(order.amount));
    m.put("statusOrder", order.status);
    m.put("takeDateOrder", NO_TAKE_DATE);
    m.put("noteOrder", order.note);
    m.put("approveBy", "");
    m.put("createdTime", order.createdTime);
    return ok(m, message);
  }

  private List<Map<String, Object>> ordersOf(String idCustomer) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Order order : orders) {
      if (order.idCustomer.equals(idCustomer)) {
        out.add(orderRecord(order, ""));
      }
    }
    return out;
  }

  private List<Map<String, Object>> orderItems(Order order) {
    return order == null ? new ArrayList<>() : order.items;
  }

  private Map<String, Object> cancel(Order order) {
    if (order == null || !order.status.equals("Ordered")) {
      return refuse("Pesanan tidak dapat dibatalkan");
    }
    order.status = "canceled";
    return orderRecord(order, "");
  }

  /* ---------- inbox ---------- */

  private Map<String, Object> message(Message message) {
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("idInbox", message.id);
    m.put("titleInbox", message.title);
    m.put("contentInbox", message.content);
    m.put("createdTime", message.createdTime);
    return m;
  }

  private List<Map<String, Object>> inboxOf(String idCustomer) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Message message : inbox) {
      if (message.idCustomer.equals(idCustomer)) {
        out.add(message(message));
      }
    }
    return out;
  }

  private Map<String, Object> inboxRecord(String idInbox) {
    for (Message message : inbox) {
      if (message.id.equals(idInbox)) {
        return ok(message(message), "");
      }
    }
    return refuse("Pesan tidak ditemukan");
  }

  private Map<String, Object> notification(String token) {
    String idCustomer = token == null ? null : customerByToken.get(token);
    if (idCustomer == null) {
      return refuse("401");
    }
    List<Map<String, Object>> fresh = new ArrayList<>();
    for (Message message : inbox) {
      if (message.idCustomer.equals(idCustomer) && !message.notified) {
        message.notified = true;
        fresh.add(message(message));
      }
    }
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("inboxs", fresh);
    return ok(m, "");
  }

  /* ---------- helpers ---------- */

  private String id() {
    return String.valueOf(nextId++);
  }

  private static String now() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
  }

  /** 2 for a whole number, 1.5 otherwise, as the app parses them. */
  static String number(double value) {
    return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
  }

  private static String s(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    return e == null || e.isJsonNull() ? "" : e.getAsString();
  }

  private Map<String, Object> copy(JsonObject o) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (Map.Entry<String, JsonElement> e : o.entrySet()) {
      JsonElement v = e.getValue();
      m.put(e.getKey(), v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean() ? (Object) v.getAsBoolean() : v.getAsString());
    }
    return m;
  }

  private static Map<String, Object> ok(Map<String, Object> m, String message) {
    m.put("acknowledge", 1);
    m.put("message", message);
    return m;
  }

  private static Map<String, Object> refuse(String message) {
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("acknowledge", 0);
    m.put("message", message);
    return m;
  }
}
